// Stand-in for an advancement criterion's trigger.
package net.minecraft.advancements;

import com.google.gson.*;
import net.minecraft.resources.*;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();
    JsonObject m_7683_();
}
