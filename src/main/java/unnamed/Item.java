package unnamed;

/**
 * An entry of an {@link ItemAdapter}.
 */
public class Item {
}
