/*
 * Writes a Graph out as a Graphviz DOT digraph file. The constructor replaces any existing file,
 * creates the parent directories and opens a writer. writeDOTFile then emits fixed layout
 * attributes, one box per node and one arrow per edge, and closes the writer. As a result each
 * instance can write its file only once; a second writeDOTFile call would write to a closed writer
 * and throw IOException.
 */
package com.jaldaro.conduits.external;

import com.jaldaro.conduits.network.algorithms.constructs.Edge;
import com.jaldaro.conduits.network.algorithms.constructs.Graph;
import com.jaldaro.conduits.network.algorithms.constructs.Node;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class TranslateGraphToDOT {

        private FileWriter writer;
        private Graph network;

        public TranslateGraphToDOT(File file, Graph network) throws IOException {
            if(file.exists()){
                file.delete();
            }

            // getParentFile is null for a bare file name, so the path must include a directory or
            // this line throws.
            file.getParentFile().mkdirs();

            file.createNewFile();

            // Opens without append; the file is already empty after the delete and create above.
            writer = new FileWriter(file, false);

            this.network = network;
        }

        public void writeDOTFile() throws IOException{
            writer.write("digraph network {\n");
            writer.write("\tsplines=true;\n");
            writer.write("\tsep=\"+25,25\";\n");
            writer.write("\toverlap=scalexy;\n");
            writer.write("\tnodesep=0.6;\n");
            writer.write("\tnode [fontsize=11];\n");
            writer.write("\tlabeldistance=2;\n");
            writer.write("\tlabelfontcolor=red;\n");
            writer.write("\tlabelfontsize=10;\n");

            // Every node is declared, keyed by its id, before any edge refers to it.
            for(Node node : network.getNodes()){
                writeNode(node);
            }

            for(Edge edge : network.getEdges()){
                writeEdge(edge);
            }
            writer.write("}");

            writer.flush();
            writer.close();
        }

        private void writeNode(Node node) throws IOException{
            writer.write("\t");
            writer.write(node.getId() + " ");
            // For example, a node with id 3 and possible power flow 80 starts its line with "3
            // [label = 80 shape=box comment=", followed by its location text.
            writer.write("[label = " + node.getPowerFlowPossible() + " shape=box comment=" + node.getLocation().toString() + "]");
            writer.write(";\n");
        }

        private void writeEdge(Edge edge) throws IOException{
            writer.write("\t");
            writer.write(edge.getSource().getId() + " -> " + edge.getDest().getId());
            // The head label repeats the destination node's possible flow, so every edge into the
            // same node shows the same number.
            writer.write(" [headlabel=" + edge.getDest().getPowerFlowPossible() + " fontcolor=red fontsize=10]");
            writer.write(";\n");
        }
}
