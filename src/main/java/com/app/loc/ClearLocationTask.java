/*
 * Runnable that forgets the owner's cached location by setting its lastLocation to null.
 */
package com.app.loc;

class ClearLocationTask implements Runnable {

    final LocationApiImpl owner;

    public ClearLocationTask(LocationApiImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.lastLocation = null;
    }
}
