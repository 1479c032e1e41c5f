package unnamed;

/**
 * Declares no members of its own; it only marks a BaseNode subtype.
 */
public interface ExpandableNode extends BaseNode {

}
