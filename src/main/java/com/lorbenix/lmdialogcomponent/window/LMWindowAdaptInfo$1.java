/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.lorbenix.lmdialogcomponent.window;

class LMWindowAdaptInfo$1 {
}
