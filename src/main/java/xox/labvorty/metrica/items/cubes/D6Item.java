/*
 * Die item with 6 sides; each use rolls 1 to 6 through DiceItem.
 */
package xox.labvorty.metrica.items.cubes;

public class D6Item extends DiceItem {
    public D6Item() {
        super(6);
    }
}
