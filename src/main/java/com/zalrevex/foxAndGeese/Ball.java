/*
 * Mutable record for one board point: its integer position, whether the fox is there, a geese
 * number, and pressed and destroyed flags. The constructor sets every field and plain
 * getter/setter pairs expose them. moveTo is the only method that converts a value.
 */
package com.zalrevex.foxAndGeese;

public class Ball {

    private int X;
    private int Y;
    private boolean isFox;
    private int geeseNum;
    private boolean isPressed;
    private boolean isDestroyed;


    /**
     * The parameter order (x, y, fox, pressed, destroyed, geeseNum) differs from the field order,
     * so check positional arguments carefully.
     */
    Ball(int stX, int stY, boolean stIsFox, boolean stIsPressed, boolean stIsDestroyed, int stGeeseNum) {
        this.X = stX;                                                   // Coordinate
        this.Y = stY;
        this.geeseNum = stGeeseNum;
        this.isFox = stIsFox;                                           // is fox in this point
        this.isPressed = stIsPressed;                                   // is this point pressed
        this.isDestroyed = stIsDestroyed;                               // is this point destroyed
    }

    public void setX(int newX) {
        this.X = newX;
    }

    public int getX() {
        return this.X;
    }

    public void setY(int newY) {
        this.Y = newY;
    }

    public int getY() {
        return this.Y;
    }

    public void setGeeseNum(int newGeeseNum) {
        this.geeseNum = newGeeseNum;
    }

    public int getGeeseNum() {
        return this.geeseNum;
    }

    public void setIsFox(boolean newIsFox) {
        this.isFox = newIsFox;
    }

    public boolean getIsFox() {
        return this.isFox;
    }

    public void setIsPressed(boolean newIsPressed) {
        this.isPressed = newIsPressed;
    }

    public boolean getIsPressed() {
        return this.isPressed;
    }

    public void setIsDestroyed(boolean newIsDestroyed) {
        this.isDestroyed = newIsDestroyed;
    }

    public boolean getIsDestroyed() {
        return this.isDestroyed;
    }

    /**
     * The casts truncate toward zero, so 12.9f gives 12 and -0.5f gives 0; any fractional part of
     * the new position is dropped.
     */
    public void moveTo(float newX, float newY) {
        this.X = (int)newX;
        this.Y = (int)newY;
    }
}
