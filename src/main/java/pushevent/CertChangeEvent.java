package pushevent;

/** Posted by the push receiver when a certification notice arrives. */
public class CertChangeEvent {
}
