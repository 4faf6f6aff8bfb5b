// Stand-in for the Alipay security SDK's device data holder: os, apdid, apdid token, umid token,
// dynamic key, device data map, rpc version.
package a3;

public class h_2 {
    public Object a, b, c, d, e, f, g;
}
