// Stand-in for the live-chat SDK (no registry serves it): the base type of its batched events.
package i.j.a.b.a.d.e;

public interface Event {
}
