// Stand-in for the Getui push SDK (not served): the result of a command such as an alias bind.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
