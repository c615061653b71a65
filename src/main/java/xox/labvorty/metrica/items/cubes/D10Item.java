/*
 * Die item with 10 sides; each use rolls 1 to 10 through DiceItem.
 */
package xox.labvorty.metrica.items.cubes;

public class D10Item extends DiceItem {
    public D10Item() {
        super(10);
    }
}
