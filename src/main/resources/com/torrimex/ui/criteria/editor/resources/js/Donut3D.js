// A donut chart seen at an angle (an ellipse with a front wall), drawn with d3 v3:
// Donut3D.draw(svg id, [{label, count, color}], centre x, centre y, radius x, radius y, wall height, inner radius ratio).
var Donut3D = {
	draw : function(id, data, x, y, rx, ry, h, ir) {
		var svg = d3.select("#" + id);
		svg.selectAll("*").remove();
		var g = svg.append("g").attr("transform", "translate(" + x + "," + y + ")");
		var slices = d3.layout.pie().sort(null).value(function(d) {
			return d.count;
		})(data).filter(function(d) {
			return d.value > 0;
		});
		if (!slices.length) {
			g.append("text").attr("class", "empty").attr("text-anchor", "middle").text("No session");
			return;
		}
		slices.forEach(function(d) {
			// a single slice is a whole turn, whose arc would start and end at one point
			d.endAngle = Math.min(d.endAngle, d.startAngle + 2 * Math.PI - 0.001);
		});
		g.selectAll(".wall").data(slices).enter().append("path").attr("class", "wall").style("fill", function(d) {
			return d3.rgb(d.data.color).darker(0.8);
		}).attr("d", function(d) {
			return Donut3D.wall(d, rx, ry, h);
		});
		g.selectAll(".top").data(slices).enter().append("path").attr("class", "top").style("fill", function(d) {
			return d.data.color;
		}).attr("d", function(d) {
			return Donut3D.top(d, rx, ry, ir);
		});
		g.selectAll(".count").data(slices).enter().append("text").attr("class", "count").attr("text-anchor", "middle").attr("x", function(d) {
			return 0.7 * rx * Math.cos((d.startAngle + d.endAngle) / 2);
		}).attr("y", function(d) {
			return 0.7 * ry * Math.sin((d.startAngle + d.endAngle) / 2) + 4;
		}).text(function(d) {
			return d.value;
		});
	},

	// the upper face of a slice: outer arc, then inner arc back
	top : function(d, rx, ry, ir) {
		var large = d.endAngle - d.startAngle > Math.PI ? 1 : 0;
		var sx = Math.cos(d.startAngle), sy = Math.sin(d.startAngle), ex = Math.cos(d.endAngle), ey = Math.sin(d.endAngle);
		return [ "M", rx * sx, ry * sy, "A", rx, ry, 0, large, 1, rx * ex, ry * ey, "L", ir * rx * ex, ir * ry * ey, "A", ir * rx, ir * ry, 0,
				large, 0, ir * rx * sx, ir * ry * sy, "z" ].join(" ");
	},

	// the outer wall of a slice where it faces the viewer (angles 0 to pi are the lower half)
	wall : function(d, rx, ry, h) {
		var s = Math.max(d.startAngle, 0), e = Math.min(d.endAngle, Math.PI);
		if (s >= e)
			return "M 0 0";
		var sx = rx * Math.cos(s), sy = ry * Math.sin(s), ex = rx * Math.cos(e), ey = ry * Math.sin(e);
		return [ "M", sx, sy, "A", rx, ry, 0, 0, 1, ex, ey, "L", ex, ey + h, "A", rx, ry, 0, 0, 0, sx, sy + h, "z" ].join(" ");
	}
};
