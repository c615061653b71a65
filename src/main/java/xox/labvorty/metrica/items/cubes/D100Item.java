/*
 * Die item with 100 sides; each use rolls 1 to 100 through DiceItem.
 */
package xox.labvorty.metrica.items.cubes;

public class D100Item extends DiceItem {
    public D100Item() {
        super(100);
    }
}
