/*
 * Holds two strings read through getters; nothing in this class sets them.
 */
package app.print.model;

public class FieldPair {

    private String first, second;

    public String getSecond(){
        return second;
    }

    public String getFirst() {
        return first;
    }

}
