// Stand-in for Minecraft's attribute supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;
    AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }
    /**
     * An attribute never set gives its default value here, where Minecraft throws instead.
     */
    public double m_22245_(Attribute attribute) { return values.getOrDefault(attribute, attribute.defaultValue); }
    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();
        public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
