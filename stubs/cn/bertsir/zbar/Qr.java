// Stand-in for the bertsir zbar library (not served by any registry here; the real scanner is not rebuilt): holds the scan frame and screen sizes that the app's scan view sets.
package cn.bertsir.zbar;

public class Qr {

    public static class Symbol {
        public static int cropWidth;
        public static int cropHeight;
        public static int screenWidth;
        public static int screenHeight;
    }
}
