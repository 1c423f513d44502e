// Stand-in for TakePhoto (org.devio.takephoto), which is not served: its options (callers set none).
package org.devio.takephoto.model;

public class TakePhotoOptions {
    public static class Builder {
        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
