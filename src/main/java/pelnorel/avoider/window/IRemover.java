/*
 * Lets a display ask its owner to remove a given child object.
 */
package pelnorel.avoider.window;

public interface IRemover {

    public void removeDisplay(Object obj);
}
