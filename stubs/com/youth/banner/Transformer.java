// Stand-in for the youth Banner 1.x library (com.youth.banner), which no registry serves: the page
// change animations a Banner can use.
package com.youth.banner;

public enum Transformer {
    /** The next page slides in from the right while the current one slides out to the left. */
    Default
}
