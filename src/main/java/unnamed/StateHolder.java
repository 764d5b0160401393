package unnamed;

public final class StateHolder
{
    public final MutableState state;
    
    /**
     * Each holder creates its own MutableState, and the field is never reassigned.
     */
    public StateHolder() {
        this.state = new MutableState();
    }
}
