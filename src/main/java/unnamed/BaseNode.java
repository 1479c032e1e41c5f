package unnamed;

/**
 * A node of a tree-shaped list.
 */
public interface BaseNode {
}
