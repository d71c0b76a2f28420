/*
 * Read access to a kinetic block entity's stored capacity and stress values.
 */
package awa.Aether_254.create_goggles_plus;

public interface KineticStatsAccess {
    float gogglesPlus$getCapacity();

    float gogglesPlus$getStress();
}
