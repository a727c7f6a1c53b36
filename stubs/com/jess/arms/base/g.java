/*
 * Stand-in for an MVPArms class named only by its shrunk name (com.jess.arms.base.g): an empty
 * object the hand-written fragment components hand to e.a with each lazy page.
 */
package com.jess.arms.base;

public final class g {
}
