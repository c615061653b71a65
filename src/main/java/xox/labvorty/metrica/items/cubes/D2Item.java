/*
 * Die item with 2 sides; each use rolls 1 or 2 through DiceItem.
 */
package xox.labvorty.metrica.items.cubes;

public class D2Item extends DiceItem {
    public D2Item() {
        super(2);
    }
}
