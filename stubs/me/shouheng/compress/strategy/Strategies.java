/** Stand-in for Compress's Strategies (me.shouheng.compress.strategy): the built-in compression strategies. */
package me.shouheng.compress.strategy;

import me.shouheng.compress.Compressor;

public final class Strategies {

    private Strategies() {
    }

    public static Compressor compressor() {
        return new Compressor();
    }
}
