package az.com.cybernet.avis.ebyn.bdp;

/**
 * Entity.setValue calls this, in order of registration, after storing each new value.
 */
public interface EntityChangeListener {

	public void valueChanged(EntityChangeEvent e);
}
