/*
 * An empty package-private class with no fields, methods or state.
 */
package top.lornerel;

class VeBoApplication_ComponentTreeDeps {
}
