/*
 * Stand-in for an MVPArms class named only by its shrunk name (com.jess.arms.base.g): an empty
 * object the hand-written fragment components give each lazy page through e.a.
 */
package com.jess.arms.base;

public final class g {
}
