/*
 * Mutable pair whose first value is fixed at construction and whose second can be replaced through
 * setB.
 */
package xox.labvorty.metrica.utils;

public class Pair<A, B> {
    private final A a;
    private B b;

    public Pair(A a, B b) {
        this.a = a;
        this.b = b;
    }

    public A getA() {
        return a;
    }

    public B getB() {
        return b;
    }

    public void setB(B b) {
        this.b = b;
    }
}
