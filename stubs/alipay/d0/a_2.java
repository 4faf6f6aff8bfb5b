// Stand-in for the Alipay security SDK's report result: success, result code and the values the
// server handed back.
package d0;

public class a_2 {
    public boolean a;
    public String b, c, d, e, f, g, h, i, j, k;
}
