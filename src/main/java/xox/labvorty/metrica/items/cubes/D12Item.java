/*
 * Die item with 12 sides; each use rolls 1 to 12 through DiceItem.
 */
package xox.labvorty.metrica.items.cubes;

public class D12Item extends DiceItem {
    public D12Item() {
        super(12);
    }
}
