package az.com.cybernet.avis.ebyn.bdp;

/**
 * Names the entity whose value was just set; Entity.setValue makes one per call.
 */
public class EntityChangeEvent {
	String entityName;

	public EntityChangeEvent(String entityName) {
		this.entityName = entityName;
	}

	public final String getEntityName() {
		return entityName;
	}
}
