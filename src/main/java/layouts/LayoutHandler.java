package layouts;

/**
 * The role app.widget.BaseLayout takes on; it asks for no members.
 */
public interface LayoutHandler {
}
