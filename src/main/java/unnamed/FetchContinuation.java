package unnamed;

public final class FetchContinuation extends Continuation2 {
    public FetchService service;
    public Object result;
    public final FetchOwner owner;
    public int label;

    public FetchContinuation(FetchOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this as a resumption, so fetch continues from the saved label instead
        // of starting over.
        this.label |= 0x80000000;
        return FetchOwner.fetch(owner, this);
    }
}
