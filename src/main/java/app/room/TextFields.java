/*
 * Mutable holder for six string slots. Each slot can be read as a public field or set through its
 * matching setter. Nothing is validated, so null or any other value is stored exactly as given.
 */
package app.room;

public final class TextFields {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;

    public final void setSecond(String value) {
        this.second = value;
    }

    public final void setFifth(String value) {
        this.fifth = value;
    }

    public final void setSixth(String value) {
        this.sixth = value;
    }

    public final void setThird(String value) {
        this.third = value;
    }

    public final void setFirst(String value) {
        this.first = value;
    }

    public final void setFourth(String value) {
        this.fourth = value;
    }
}
