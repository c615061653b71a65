/*
 * Die item with 20 sides; each use rolls 1 to 20 through DiceItem.
 */
package xox.labvorty.metrica.items.cubes;

public class D20Item extends DiceItem {
    public D20Item() {
        super(20);
    }
}
