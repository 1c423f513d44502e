// Stand-in for TakePhoto (org.devio.takephoto), which is not served: the compression settings
// (callers pass none; the stand-in doesn't compress).
package org.devio.takephoto.compress;

public class CompressConfig {
}
