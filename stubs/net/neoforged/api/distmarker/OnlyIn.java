// Stand-in for NeoForge 21.1's OnlyIn.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
