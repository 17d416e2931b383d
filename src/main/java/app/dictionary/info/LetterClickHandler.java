/*
 * Declares one callback that receives the selected letter as a String.
 */
package app.dictionary.info;

public interface LetterClickHandler {

    void onLetterSelected(String letter);
}
