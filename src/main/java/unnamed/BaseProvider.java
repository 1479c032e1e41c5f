package unnamed;

/**
 * A provider of one kind of value.
 */
public interface BaseProvider {
}
