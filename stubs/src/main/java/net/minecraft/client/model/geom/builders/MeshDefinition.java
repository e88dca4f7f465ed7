// Stand-in for an unbaked model (nothing is drawn, so it holds nothing).
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
