package unnamed;

/**
 * Declares no members of its own; it only marks a Node1 subtype.
 */
public interface ExpandableNode extends Node1 {

}
