/*
 * Implements every LogSink method with an empty body, so messages and their arguments are dropped
 * without being formatted or written. It can stand in wherever a LogSink is required but no output
 * is wanted. Callers still build the varargs array on each call, because Java creates it before
 * the method runs. Swapping in another sink needs no change at call sites, since they depend only
 * on the interface.
 */
package unnamed;

public class NoOpLogSink implements LogSink{
    @Override
    public void verbose(String msg,Object... args){}
    @Override
    public void debug(String msg,Object... args){}
    @Override
    public void info(String msg,Object... args){}
    @Override
    public void warn(String msg,Object... args){}
    @Override
    public void error(String msg,Object... args){}
    @Override
    public void wtf(String msg,Object... args){}
    @Override
    public void print(String msg,Object... args){}
    @Override
    public void log(String msg,Object... args){}
    @Override
    public void trace(String msg,Object... args){}
    @Override
    public void notice(String msg,Object... args){}
    @Override
    public void output(String msg,Object... args){}
    @Override
    public void write(String msg,Object... args){}
    @Override
    public void record(String msg,Object... args){}
    @Override
    public void dump(String msg,Object... args){}
    @Override
    public void report(String msg,Object... args){}
    @Override
    public void send(String msg,Object... args){}
    @Override
    public void flush(String msg,Object... args){}
    @Override
    public void track(String msg,Object... args){}
    @Override
    public void mark(String msg,Object... args){}
    @Override
    public void event(String msg,Object... args){}
    @Override
    public void metric(String msg,Object... args){}
    @Override
    public void warning(String msg,Object... args){}
}
