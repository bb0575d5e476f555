/*
 * Pairs a FlowScope with a LambdaFlow that is built once in the constructor from a
 * SessionFlowBlock over the given source; both getters return those same objects.
 */
package unnamed;

public final class FlowSessionHolder implements ScopedFlowProvider {

    public final FlowScope scope;
    public final LambdaFlow flow;

    public FlowSessionHolder(FlowScope scope, SessionSource source) {

        this.scope = scope;

        SessionFlowBlock block = new SessionFlowBlock(source, null);
        this.flow = new LambdaFlow(block);
    }

    @Override // unnamed.ScopedFlowProvider
    public final FlowScope getScope() {
        return this.scope;
    }

    @Override // unnamed.ScopedFlowProvider
    public final LambdaFlow getFlow() {
        return this.flow;
    }
}
