package crypto;

/** State of an RC4 key stream: the permutation and its two indexes. */
public final class Rc4State {
    public int[] s;
    public int i;
    public int j;

    public Rc4State(int start) {
        this.i = start;
        this.j = start;
    }
}
