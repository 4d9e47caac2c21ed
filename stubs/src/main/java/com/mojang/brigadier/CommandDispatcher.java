// Host stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }

    /** A literal when greedy is null, else an argument: a word, or the rest of the line when greedy. */
    public static class Node<S> {
        final String name;
        final Boolean greedy;
        final List<Node<S>> children = new ArrayList<>();
        Command<S> command;
        Predicate<S> requirement = source -> true;

        public Node(String name, Boolean greedy) { this.name = name; this.greedy = greedy; }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> executes(Command<S> command) { this.command = command; return this; }
        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    }

    public void register(Node<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, String> arguments = new HashMap<>();
        Node<S> node = root;
        for (String rest = input.strip(); node != null && !rest.isEmpty(); ) {
            String word = rest.split(" ", 2)[0];
            Node<S> next = null;
            for (Node<S> child : node.children) {
                // The first child in registration order whose requirement passes wins, and an
                // argument node matches any word. Brigadier itself prefers a matching literal and
                // parses arguments by their type.
                if (next == null && child.requirement.test(source) && (child.greedy != null || child.name.equals(word))) next = child;
            }
            if (next != null && next.greedy != null) arguments.put(next.name, word = next.greedy ? rest : word);
            rest = rest.substring(word.length()).strip();
            node = next;
        }
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
