// Stand-in for an unbaked model (holds nothing).
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
