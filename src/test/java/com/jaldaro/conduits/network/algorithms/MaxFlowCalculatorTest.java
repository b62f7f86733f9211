/*
 * Checks MaxFlowCalculator.getMaxFlow on small hand-built graphs: a fork, a bottleneck, a case
 * that needs flow on an earlier path taken back, and a sink no path reaches. Each test adds nodes
 * and capacity edges to the shared graph through the helpers, sets source and sink, then reads the
 * total and, in places, the flow left on one edge.
 */
package com.jaldaro.conduits.network.algorithms;

import static org.junit.Assert.assertEquals;

import com.jaldaro.conduits.network.algorithms.constructs.Edge;
import com.jaldaro.conduits.network.algorithms.constructs.FlowGraph;
import com.jaldaro.conduits.network.algorithms.constructs.Node;
import com.jaldaro.conduits.util.vector.Vector3;

import org.junit.Test;

public class MaxFlowCalculatorTest {

    /**
     * JUnit creates a new test instance for each test method, so every test starts from an empty
     * graph.
     */
    private final FlowGraph graph = new FlowGraph();

    private Node node(int id) {
        Node node = new Node(id, null, null, new Vector3(id, 0, 0), 0);
        graph.addNode(node);
        return node;
    }

    private Edge edge(Node from, Node to, int capacity) {
        Edge edge = new Edge(from, to, capacity);
        graph.addEdge(edge);
        return edge;
    }

    @Test
    public void aForkOfTwoPathsAddsUp() {
        Node s = node(0), a = node(1), b = node(2), t = node(3);
        edge(s, a, 30);
        edge(s, b, 50);
        Edge at = edge(a, t, 40);
        edge(b, t, 20);
        graph.setSource(s);
        graph.setSink(t);
        // Each branch is capped by its smaller edge: min(30, 40) = 30 through a and min(50, 20) =
        // 20 through b.
        assertEquals(30 + 20, MaxFlowCalculator.getMaxFlow(graph));
        assertEquals(30, at.getFlow());
        // The reset clears the flow the calculation left on the edges, so a-t reads 0 again.
        graph.resetFlowRates();
        assertEquals(0, at.getFlow());
    }

    @Test
    public void aBottleneckLimits() {
        Node s = node(0), a = node(1), t = node(2);
        edge(s, a, 100);
        edge(a, t, 10);
        graph.setSource(s);
        graph.setSink(t);
        assertEquals(10, MaxFlowCalculator.getMaxFlow(graph));
    }

    @Test
    public void flowOnTheFirstPathIsTakenBackToMakeRoomForASecond() {
        // The first path found is s-a-b-t; the second reaches t only by undoing a-b: s-c-b-a-d-t.
        Node s = node(0), a = node(1), b = node(2), c = node(3), d = node(4), t = node(5);
        edge(s, a, 1);
        edge(s, c, 1);
        Edge ab = edge(a, b, 1);
        edge(a, d, 1);
        edge(c, b, 1);
        edge(b, t, 1);
        edge(d, t, 1);
        graph.setSource(s);
        graph.setSink(t);
        assertEquals(2, MaxFlowCalculator.getMaxFlow(graph));
        // Once a-b is taken back, the two units run s-a-d-t and s-c-b-t, which leaves no flow on
        // a-b.
        assertEquals(0, ab.getFlow());
    }

    @Test
    public void anUnreachableSinkGetsNothing() {
        Node s = node(0), t = node(1);
        // The only edge points from t to s, so no path leaves s.
        edge(t, s, 10);
        graph.setSource(s);
        graph.setSink(t);
        assertEquals(0, MaxFlowCalculator.getMaxFlow(graph));
    }
}
