/*
 * Die item with 4 sides; each use rolls 1 to 4 through DiceItem.
 */
package xox.labvorty.metrica.items.cubes;

public class D4Item extends DiceItem {
    public D4Item() {
        super(4);
    }
}
