/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.Valmetor.LMTram.mine.adapter;

public class FriendsAdapter {
}
