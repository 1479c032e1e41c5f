/*
 * Declares a BaseProvider that also reports a Class object through getType.
 */
package unnamed;

public interface ClassTypeProvider extends BaseProvider {
    Class<?> getType();
}
