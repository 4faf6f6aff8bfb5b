// Stand-in for MPAndroidChart's bar/line renderer (its obfuscated class z2.c_2), whose visible x bounds CameraInfo works out.
package z2;

public class c_2 {
}
