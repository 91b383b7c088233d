// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2, which no registry here
// serves: thrown by a DAO query that finds no row where one is required.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
