/*
 * Die item with 8 sides; each use rolls 1 to 8 through DiceItem.
 */
package xox.labvorty.metrica.items.cubes;

public class D8Item extends DiceItem {
    public D8Item() {
        super(8);
    }
}
