package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Point;
import android.graphics.Rect;

import com.quarerel.wxautojiafujinderen.model.MoreMoveList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

public class GridPathFinder {
    public boolean[][] walkable;
    public int cols, rows;
    public final int width, height, cellSize;

    // Each entry is {dx, dy, step cost}.
    public static final int[][] DIRECTIONS = {
            {1, 0, 1}, {-1, 0, 1}, {0, 1, 1}, {0, -1, 1},
            {1, 1, 1}, {1, -1, 1}, {-1, 1, 1}, {-1, -1, 1}
    };

    public GridPathFinder(int width, int height, int cellSize) {
        this.width = width;
        this.height = height;
        this.cellSize = cellSize;
        this.cols = (int) Math.ceil(width * 1.0 / cellSize);
        this.rows = (int) Math.ceil(height * 1.0 / cellSize);
        this.walkable = new boolean[cols][rows];
        for (int i = 0; i < cols; i++) {
            Arrays.fill(walkable[i], true);
        }
    }

    public void blockRects(List<Rect> rects) {
        for (Rect rect : rects) {
            int startX = Math.max(0, rect.left / cellSize);
            int endX = Math.min(cols - 1, rect.right / cellSize);
            int startY = Math.max(0, rect.top / cellSize);
            int endY = Math.min(rows - 1, rect.bottom / cellSize);
            for (int i = startX; i <= endX; i++) {
                for (int j = startY; j <= endY; j++) {
                    walkable[i][j] = false;
                }
            }
        }
    }

    public void blockMoves(List<MoreMoveList> moves, int radius) {
        if (moves == null || moves.isEmpty()) return;
        for (MoreMoveList move : moves) {
            int px = Math.round(move.getX());
            int py = Math.round(move.getY());
            if (px < 0 || py < 0 || px >= width || py >= height) continue;
            int cx = px / cellSize;
            int cy = py / cellSize;
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -radius; dy <= radius; dy++) {
                    int nx = cx + dx;
                    int ny = cy + dy;
                    if (nx < 0 || ny < 0 || nx >= cols || ny >= rows) continue;
                    walkable[nx][ny] = false;
                }
            }
        }
    }

    public boolean isWalkable(int x, int y) {
        return x >= 0 && y >= 0 && x < cols && y < rows && walkable[x][y];
    }

    public List<Point> findPath(Point startPixel, Point targetPixel) {
        GridNode start = new GridNode(startPixel.x / cellSize, startPixel.y / cellSize);
        GridNode target = new GridNode(targetPixel.x / cellSize, targetPixel.y / cellSize);

        PriorityQueue<GridNode> openSet = new PriorityQueue<>(Comparator.comparingInt(GridPathFinder::fScore));
        Map<String, GridNode> allNodes = new HashMap<>();

        start.g = 0;
        start.h = heuristic(start, target);
        start.computeF();
        openSet.add(start);
        allNodes.put(start.key(), start);

        Set<String> closedSet = new HashSet<>();

        while (!openSet.isEmpty()) {
            GridNode current = openSet.poll();
            if (current.equals(target)) {
                return buildPath(current);
            }

            closedSet.add(current.key());

            for (int[] dir : DIRECTIONS) {
                int nx = current.x + dir[0];
                int ny = current.y + dir[1];
                if (!isWalkable(nx, ny)) continue;
                String key = nx + v3.b_2.a("", "") + ny;
                if (closedSet.contains(key)) continue;

                int tentativeG = current.g + dir[2];
                GridNode neighbor = allNodes.getOrDefault(key, new GridNode(nx, ny));

                if (tentativeG < neighbor.g) {
                    neighbor.g = tentativeG;
                    neighbor.h = heuristic(neighbor, target);
                    neighbor.computeF();
                    neighbor.parent = current;

                    openSet.add(neighbor);
                    allNodes.put(key, neighbor);
                }
            }
        }
        return null;
    }

    public List<Point> buildPath(GridNode node) {
        List<Point> path = new ArrayList<>();
        while (node != null) {
            int px = node.x * cellSize + cellSize / 2;
            int py = node.y * cellSize + cellSize / 2;
            path.add(new Point(px, py));
            node = node.parent;
        }
        Collections.reverse(path);
        return path;
    }

    public static int fScore(GridNode n) {
        return n.f;
    }

    public int heuristic(GridNode a, GridNode b) {
        return Math.max(Math.abs(a.x - b.x), Math.abs(a.y - b.y));
    }

    public List<Point> findNearestPath(Point source, List<Point> targets) {
        List<Point> bestPath = null;
        for (Point t : targets) {
            List<Point> path = findPath(source, t);
            if (path != null && (bestPath == null || path.size() < bestPath.size())) {
                bestPath = path;
            }
        }
        return bestPath != null ? bestPath : new ArrayList<>();
    }

    public static class GridNode {
        public int x, y;
        public int g = Integer.MAX_VALUE;
        public int h, f;
        public GridNode parent;

        public GridNode(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof GridNode)) return false;
            GridNode g = (GridNode) o;
            return this.x == g.x && this.y == g.y;
        }

        public String key() {
            return x + v3.b_2.a("", "") + y;
        }

        public void computeF() {
            f = g + h;
        }
    }
}
